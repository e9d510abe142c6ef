// Stand-in for com.mc.developmentkit.callback.FlashViewListener (MC developer kit, not served by any registry),
// written from the app's calls: told the 0-based index of the clicked slide.
package com.mc.developmentkit.callback;

public interface FlashViewListener {
    void onClick(int position);
}
