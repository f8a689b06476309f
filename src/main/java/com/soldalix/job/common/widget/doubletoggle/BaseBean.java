/*
 * Base for list item beans whose getValue reads, by reflection through one lazily created ParseImp
 * shared by all subclasses, the field named by getName.
 */
package com.soldalix.job.common.widget.doubletoggle;

/**
 * @description
 * 左侧和右侧列表的数据实体类基类
 */
public abstract class BaseBean<T> {
    private static Parse parse;

    /**
     * 返回要取值的字段名
     * @return
     */
    public abstract String getName();

    /**
     * 获取数据bean的传入的T值
     * @return
     */
    public T getValue() {
        if (parse == null) {
            parse = new ParseImp<T>();
        }
        return (T) parse.getValues(this);
    }
}
