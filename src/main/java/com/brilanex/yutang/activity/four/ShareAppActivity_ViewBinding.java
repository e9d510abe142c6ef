package com.brilanex.yutang.activity.four;

import butterknife.internal.Finder;

/**
 * ShareAppActivity has the views and clicks of ShareActivity, so it binds them the same way.
 */
public class ShareAppActivity_ViewBinding<T extends ShareAppActivity> extends ShareActivity_ViewBinding<T> {
  public ShareAppActivity_ViewBinding(final T target, Finder finder, Object source) {
    // The parent binding is reused unchanged, because ShareAppActivity adds no views or clicks.
    super(target, finder, source);
  }
}
