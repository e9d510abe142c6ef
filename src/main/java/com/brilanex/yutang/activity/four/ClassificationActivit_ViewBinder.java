package com.brilanex.yutang.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder for ClassificationActivit; it returns a binding that also owns the back click listener.
 */
public final class ClassificationActivit_ViewBinder implements ViewBinder<ClassificationActivit> {
  /**
   * Each call builds a new binding, and that binding's unbind may run only once because a second
   * call throws.
   */
  @Override public Unbinder bind(Finder finder, ClassificationActivit target, Object source) {
    return new ClassificationActivit_ViewBinding<>(target, finder, source);
  }
}
