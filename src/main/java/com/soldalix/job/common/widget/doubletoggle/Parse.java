/*
 * Reads a bean's field by reflection: getValue looks up the field named by the bean's getName,
 * opens it and returns its value, while subclasses implement getValues by delegating to getValue.
 */
package com.soldalix.job.common.widget.doubletoggle;

import java.lang.reflect.Field;

/**
 * 通过反射读取bean中由getName()指定的字段值
 */
public abstract class Parse<VH extends BaseBean, T>  {

    public T getValue(VH vh) {
        Class clazz = vh.getClass();
        String name = vh.getName();
        try {
            // getDeclaredField finds only fields declared on the bean's own class, not inherited
            // ones; a missing name or access failure prints a trace and yields null.
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            try {
                return (T) field.get(vh);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取VH中的值，调用getValue（vh)即可
     * @param vh
     * @return
     */
    public abstract T getValues(VH vh);
}
