// Stand-in for the Google mobile ads SDK's ObjectWrapper, which can't be had here: the app-open
// ad is shown over the wrapped activity, which the empty ad never touches.

package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
    public ObjectWrapper(T wrapped) {}
}
