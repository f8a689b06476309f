/*
 * Models the place data read from JSON as three nested levels: province, city and area. Each level
 * holds a code, a name and, above the area level, a list of the next level down. All three classes
 * implement IPickerViewData and return their name from getPickerViewText, so a picker can show any
 * level while the codes stay reachable through getCode.
 */
package com.soldalix.job.common.http.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province of the bundled city file (CommonUtils.getCityList): code, name, cityList ->
 * areaList. The pickers show getPickerViewText() of each level.
 */
public class ProEntity implements IPickerViewData {
    private String code;
    private String name;
    /**
     * Left null when a province in the JSON has no cityList, so code walking the tree must check
     * for null as well as for an empty list.
     */
    private List<CityListBean> cityList;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityListBean implements IPickerViewData {
        private String code;
        private String name;
        private List<AreaListBean> areaList;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public List<AreaListBean> getAreaList() {
            return areaList;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class AreaListBean implements IPickerViewData {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
