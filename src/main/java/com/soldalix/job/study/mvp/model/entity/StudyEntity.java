package com.soldalix.job.study.mvp.model.entity;

import java.util.List;

/**
 * 学习首页：技能等级、开放的练习和广告
 */
public class StudyEntity {
    private int sign;   //1 已有技能等级
    private String examTime;    //yyyy-MM-dd
    private String skillName;
    private int level;
    private int status; //1 等待
    private List<OpenExamPoiList> openExamPoiList;
    private List<AdvertList> advertList;

    public int getSign() {
        return sign;
    }

    public String getExamTime() {
        return examTime;
    }

    public String getSkillName() {
        return skillName;
    }

    public int getLevel() {
        return level;
    }

    public int getStatus() {
        return status;
    }

    public List<OpenExamPoiList> getOpenExamPoiList() {
        return openExamPoiList;
    }

    public List<AdvertList> getAdvertList() {
        return advertList;
    }

    public static class OpenExamPoiList {
        private String poiId;
        private String poiName;
        private String img;
        private String title;
        private int num;
        private int correctRate;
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

        public List<String> getPromptList() {
            return promptList;
        }
    }

    public static class AdvertList {
        private String id;
        private String img;
        private String title;
        private int type;   //1 打开url
        private String url;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
