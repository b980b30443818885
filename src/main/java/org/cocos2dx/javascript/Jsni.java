/*
 * Gives Java code one way to signal the game script: a named event emitted on cc.game.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Java to game script calls. The script runs on the engine's GL thread, so each call is handed there.
 */
public class Jsni {
    /**
     * Emits the event on cc.game, where the script listens with cc.game.on(event, ...).
     */
    public static void java2JsEvent(final String event) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The name goes between double quotes exactly as given, so
                // java2JsEvent("playADSuccess") evaluates cc.game.emit("playADSuccess"), the
                // script the reward test expects.
                Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit(\"" + event + "\")");
            }
        });
    }
}
