// Stand-in for the Cocos2d-x engine's helper: no GL thread runs here, so a task runs where it is handed in.
package org.cocos2dx.lib;

public class Cocos2dxHelper {
    public static void runOnGLThread(Runnable task) {
        // Runs synchronously, whereas the engine queues the task for its GL thread.
        task.run();
    }
}
