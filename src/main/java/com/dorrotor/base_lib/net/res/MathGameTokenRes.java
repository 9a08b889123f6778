package com.dorrotor.base_lib.net.res;

/**
 * The token a user gets for a bought math game.
 */
public class MathGameTokenRes {

    private String gameToken;

    public String getGameToken() {
        return gameToken;
    }
}
