// Stand-in for SlimAdapter (net.idik.lib.slimadapter), which no registry here serves: fills the
// views of one list item. Not generic, so that findViewById keeps its type variable when the
// callers use this type raw.
package net.idik.lib.slimadapter.viewinjector;

import android.view.View;

/**
 * Has fewer methods than SlimAdapter's IViewInjector: textColor, background, checked and the
 * others are absent.
 */
public interface IViewInjector {

    <V extends View> V findViewById(int id);

    IViewInjector text(int id, CharSequence text);

    IViewInjector image(int id, int drawableRes);

    IViewInjector clicked(int id, View.OnClickListener listener);

    IViewInjector visibility(int id, int visibility);
}
