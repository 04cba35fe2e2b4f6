/*
 * Plain record of one face image with its app key, group, image and user ids, URL, last-modified
 * time, age, male score and quality. Lombok's @Data generates its accessors, equals, hashCode and
 * toString, and the primitive fields read 0 until set.
 */
package ai.lordevo.retail.scenario.gate.domain.object;

import lombok.Data;

@Data
public class RangeMergeImage {

    /**
     * app key
     */
    private String appkey;

    /**
     * 分组名称
     */
    private String groupName;

    /**
     * 图片id
     */
    private String imageId;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 图片地址
     */
    private String faceImgUrl;

    /**
     * 图片最后修改时间
     */
    private long lastModifyTime;

    /**
     * 年龄
     */
    private int age;

    /**
     * 性别
     */
    private float male;

    /**
     * 质量
     */
    private float quality;
}
