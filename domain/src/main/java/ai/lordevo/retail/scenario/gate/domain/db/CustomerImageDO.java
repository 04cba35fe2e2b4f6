/*
 * Indexes one stored face image of a customer: its face id, URL, quality and creation time, an
 * optional toCustomerId, and a type and status that default to NON_ORIGIN and SAVE.
 */
package ai.lordevo.retail.scenario.gate.domain.db;

import ai.lordevo.retail.scenario.gate.domain.enumeration.CustomerImageStatus;
import ai.lordevo.retail.scenario.gate.domain.enumeration.CustomerImageType;

import java.io.Serializable;

import lombok.Data;

/**
 * Customer 图片保存索引
 */
@Data
public class CustomerImageDO implements Serializable {
    private String customerId;
    private Long createGmt;
    private String faceId;
    private String faceUrl;
    private Float faceQuality;
    private String toCustomerId;
    private CustomerImageType imageType = CustomerImageType.NON_ORIGIN;
    private CustomerImageStatus imageStatus = CustomerImageStatus.SAVE;

    public CustomerImageDO() {

    }

    /**
     * Takes faceQuality before faceId, unlike the field order; type and status keep their
     * defaults.
     */
    public CustomerImageDO(String customerId, Long createGmt, Float faceQuality, String faceId, String faceUrl) {
        this.customerId = customerId;
        this.createGmt = createGmt;
        this.faceId = faceId;
        this.faceQuality = faceQuality;
        this.faceUrl = faceUrl;
    }
}
