// Stand-in for razerdp.basepopup.BasePopupWindow (razerdp BasePopup library), written from the
// app's calls (view/DemoPopup): the (Context) constructor, onCreateContentView(),
// createPopupById(int), getContext().
package razerdp.basepopup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow whose content the subclass builds in onCreateContentView(); like the library,
 * the content is created inside this constructor, before the subclass's constructor body runs.
 */
public abstract class BasePopupWindow extends PopupWindow {

    /**
     * This stub is itself a PopupWindow; the library's class wraps one instead.
     */
    private final Context context;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        setContentView(onCreateContentView());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public Context getContext() {
        return context;
    }
}
