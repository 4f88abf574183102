/*
 * Callback contract with start, per-item and completion hooks for typed results.
 */
package com.garvitec.cyx.mvc.http;

public interface SimpleCallback<T> {
    void onNext(T o);

    void onStart();

    void onComplete();
}
