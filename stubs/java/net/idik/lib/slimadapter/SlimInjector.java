// Stand-in for SlimAdapter (net.idik.lib.slimadapter), which no registry here serves: binds one
// data item to its item views.
package net.idik.lib.slimadapter;

import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public interface SlimInjector<T> {
    void onInject(T data, IViewInjector injector);
}
