package com.brilanex.yutang.manager;

/**
 * Callback that receives a message count as an int.
 */
public interface MessageObserver {
    void onCountMessageNum(int num);
}
