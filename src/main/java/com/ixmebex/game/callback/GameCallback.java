/*
 * Passes a message to the game, addressed by a target object name and a method name.
 */
package com.ixmebex.game.callback;

/**
 * 回调给游戏端
 */
public interface GameCallback {

    void callBack(String gameObj, String gameMethod, String message);
}
