// Stand-in for com.mc.developmentkit.callback.LinkAgeListener (MC developer kit, not served by any registry),
// written from the app's calls: told the name and id of the game picked in LinkAgeWindow.
package com.mc.developmentkit.callback;

public interface LinkAgeListener {
    void checkedResult(String name, int id);
}
