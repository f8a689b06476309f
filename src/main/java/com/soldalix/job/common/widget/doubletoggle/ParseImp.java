/*
 * Concrete Parse whose getValues returns the reflective getValue result cast to T.
 */
package com.soldalix.job.common.widget.doubletoggle;

public class ParseImp<T> extends Parse {
    @Override
    public T getValues(BaseBean bean) {
        return (T) getValue(bean);
    }
}
