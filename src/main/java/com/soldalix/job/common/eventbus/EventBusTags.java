/*
 * String constants used as event tags, kept in one class so senders and receivers refer to the
 * same value. Every constant is public, static and final, and each value equals its own field name
 * except POST_NAME, whose value lacks the underscore. Matching is on the string value, so two
 * constants must never share a value, and a field can be renamed only if its value stays
 * unchanged.
 */
package com.soldalix.job.common.eventbus;

public class EventBusTags {
    public static final String MANAGE_OPINION = "MANAGE_OPINION" ;//管理意见
    public static final String POSITION= "POSITION";//注册职位
    public static final String COMPANY_FULL_NAME= "COMPANY_FULL_NAME";//注册公司全名
    public static final String COMPANY_SMALL_NAME= "COMPANY_SMALL_NAME";//注册公司简称
    public static final String COMPANY_INDUSTRY= "COMPANY_INDUSTRY";//注册公司行业
    public static final String COMPANY_CPMPANY_SCALE= "COMPANY_CPMPANY_SCALE";//注册公司规模
    public static final String COMPANY_FINANCY= "COMPANY_FINANCY";//注册公司性质
    public static final String NEW_PWD_FINISH= "NEW_PWD_FINISH";//设置密码完成
    public static final String COMPANY_SITE= "COMPANY_SITE";//注册公司地址
    public static final String COMPANY_EMAIL= "COMPANY_EMAIL";//注册公司email
    public static final String SEARCH= "SEARCH";//搜索
    public static final String COMPANY_DETAIL= "COMPANY_DETAIL";//公司详情
    public static final String ADD_SITE= "ADD_SITE";//新增公司分部
    public static final String REDACT_POST= "REDACT_POST";//编辑职位信息
    public static final String POST_DESCRIBE= "POST_DESCRIBE";//职位描述
    /**
     * The value has no underscore, so anything matching on the literal text must use this value,
     * not the field name.
     */
    public static final String POST_NAME= "POSTNAME";//职位名称
    public static final String WORK_CONTENT = "WORK_CONTENT" ;// 工作内容
    public static final String CANDIDATES_SKILL = "CANDIDATES_SKILL";//候选人技能标签选择
    public static final String CANDIDATES_ADVANTAGE_INPUT = "CANDIDATES_ADVANTAGE_INPUT";//职位优势输入
    public static final String IM_MSG_UPDATE = "IM_MSG_UPDATE";
    public static final String POSITION_WATCH = "POSITION_WATCH" ; //职位关注
    public static final String INPUT_CODE = "INPUT_CODE" ;//输入验证码dialog
    public static final String AGREE_SENT_RESUME = "AGREE_SENT_RESUME" ;//同意发送简历
    public static final String REFRESH_INVITE_LIST = "REFRESH_INVITE_LIST" ;//面试邀约刷新
    public static final String POSITION_PERMISSION = "POSITION_PERMISSION" ;//职位刷新开关
    /**
     * Action tags and success tags come in pairs: COLLECT_RESUME and UNCOLLECT_RESUME for the
     * request, the two _SUC constants for its success.
     */
    public static final String COLLECT_RESUME = "COLLECT_RESUME" ;//收藏简历
    public static final String UNCOLLECT_RESUME = "UNCOLLECT_RESUME" ;//取消收藏简历
    public static final String COLLECT_RESUME_SUC = "COLLECT_RESUME_SUC" ;//收藏简历成功
    public static final String UNCOLLECT_RESUME_SUC = "UNCOLLECT_RESUME_SUC" ;//取消收藏简历成功
    public static final String CAN_COLLECT = "CAN_COLLECT" ;// 是否有收藏简历的权限
    public static final String REFRESH_EDUCATION_EXPERIENCE = "REFRESH_EDUCATION_EXPERIENCE" ; // 刷新教育经历
    public static final String SETTING_RESUME = "SETTING_RESUME" ;   // 设置
    public static final String AMEND_HEADER = "AMEND_HEADER" ; // 修改头像
    public static final String AMEND_EMAIL = "AMEND_EMAIL" ; //更改邮箱
    public static final String AMEND_MESSAGE = "AMEND_MESSAGE" ; //更改信息
    public static final String SELECT_POST = "SELECT_POST" ; //选择职位后更改信息
}
