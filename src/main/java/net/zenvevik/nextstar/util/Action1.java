/*
 * A one-method callback that receives a single value of type T.
 */
package net.zenvevik.nextstar.util;

public interface Action1<T> {

    public void run(T value);
}
