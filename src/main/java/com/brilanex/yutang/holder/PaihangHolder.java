package com.brilanex.yutang.holder;

/**
 * 排行榜的行: a ranked game row with the same download button, progress and labels as
 * HomeGameHolder.
 */
public class PaihangHolder extends HomeGameHolder {
}
