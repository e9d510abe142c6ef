package com.brilanex.yutang.activity.four;

/**
 * 分享应用: shares the app's own link (extra "shareInfo", from the invitation screen) the same way
 * ShareActivity shares a game or article; the extra "name" is not read.
 */
public class ShareAppActivity extends ShareActivity {
}
