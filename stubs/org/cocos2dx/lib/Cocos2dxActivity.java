// Stand-in for the Cocos2d-x engine's activity, which runs the game's GL view and script engine.
// Only the plain Activity that the project's code builds on is kept.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
