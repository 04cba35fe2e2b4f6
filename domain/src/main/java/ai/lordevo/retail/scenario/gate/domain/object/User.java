/*
 * Plain holder for one user's ids, app id, age and gender values and an extended info string, with
 * a getter and setter per field and no other logic.
 */
package ai.lordevo.retail.scenario.gate.domain.object;

public class User {

    /**
     * 用户id
     */
    private String userId;
    /**
     * 用户定义id
     */
    private String userDefId;
    /**
     * 应用id
     */
    private String appId;
    /**
     * 用户年龄
     */
    private Integer ageAlg;
    /**
     * 用户性别
     */
    private Float genderAlg;
    /**
     * 用户扩展信息
     */
    private String userInfo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserDefId() {
        return userDefId;
    }

    public void setUserDefId(String userDefId) {
        this.userDefId = userDefId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Integer getAgeAlg() {
        return ageAlg;
    }

    public void setAgeAlg(Integer ageAlg) {
        this.ageAlg = ageAlg;
    }

    /**
     * Gender is kept as a raw Float score rather than a flag. Both age and gender are boxed, so
     * they are null until set.
     */
    public Float getGenderAlg() {
        return genderAlg;
    }

    public void setGenderAlg(Float genderAlg) {
        this.genderAlg = genderAlg;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }
}
