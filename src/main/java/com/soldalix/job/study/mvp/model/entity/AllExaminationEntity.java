package com.soldalix.job.study.mvp.model.entity;

import java.util.List;

/**
 * 练习题库：一个职位类别的练习概况
 */
public class AllExaminationEntity {
    private String poiId;
    private String poiName;
    private String img;
    private String title;
    private int num;    //练习人数
    private int correctRate;    //正确率（百分数）
    private String recentTime;  //最近一次答题时间
    /**
     * Gson fills it with an ArrayList, which the caller casts to.
     */
    private List<String> promptList;

    public String getPoiId() {
        return poiId;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public int getNum() {
        return num;
    }

    public int getCorrectRate() {
        return correctRate;
    }

    public String getRecentTime() {
        return recentTime;
    }

    public List<String> getPromptList() {
        return promptList;
    }
}
