/*
 * Lets a view model receive the app's shared data context from the factory that creates it.
 */
package net.zenvevik.nextstar;

public interface InjectDataContext {
    void setDataContext(XFactorDataContext dataContext);
}
