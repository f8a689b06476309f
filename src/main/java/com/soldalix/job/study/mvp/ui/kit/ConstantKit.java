/*
 * Holds integer codes and string keys shared by the study screens. Three nested annotation types
 * group codes for banner targets, exam result kinds and skill test modes, and the interface body
 * holds string keys and status codes.
 */
package com.soldalix.job.study.mvp.ui.kit;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Fields declared in an interface are implicitly public static final, so callers read them as
 * ConstantKit.NAME without any instance.
 */
public interface ConstantKit {


    /**
     * banner 类型
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface BannerAdvertType {
        /**
         * Source retention keeps the annotations themselves out of class files, but the int
         * constants nested in them remain readable at run time, for example as
         * BannerAdvertType.JUMP_URL.
         */
        int JUMP_URL = 1;//跳连接
        int SIGN_UP = 2;//跳考试
    }

    /**
     * 考试类型
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ExamResType {
        int UPGRADE_TYPE = 1;//升级考试
        int NORMAL_TYPE = 2;//普通结果，包括练习、考试结束考
        int DECREASE_TYPE = 3;//降级考试
    }

    /**
     * 技能测试方式
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface SkillTestType {
        int EXAMINATION = 1;//考试
        int EXERCISE = 2;//练习
    }

    //考试参数
    String KEY_SKILL_TEST_TYPE = "skillTestType";
    String KEY_POSITION_NAME = "positionName";
    String KEY_POIID = "poiId";
    String KEY_LEVEL = "level";
    String KEY_EXAM_SIGN = "exam_sign";
    String KEY_PROMPT_LIST = "prompt_list";
    String KEY_EXAM_AD_LIST = "exam_ad_list";

    String KEY_SINGLE_TOTAL = "single_total";
    String KEY_MULTI_TOTAL = "multi_total";
    String KEY_SHORT_TOTAL = "short_total";

    String KEY_ANSWER_QUESTION = "answer_question_list";

    String KEY_CORRECT_RATE = "correctRate";

    /**
     * These status codes use the same values 1 and 2 as HAVE_SKILL_TEST and NONE_SKILL_TEST, so
     * the two groups can't be told apart by value alone.
     */
    int SKILL_TEST_RES_STATUS_WAIT = 1;//待测试
    int SKILL_TEST_RES_STATUS_SUCCEED = 2;//已认证

    //两种类型的技能测试
    int HAVE_SKILL_TEST = 1;//有技能查询
    int NONE_SKILL_TEST = 2;//待认证

}
