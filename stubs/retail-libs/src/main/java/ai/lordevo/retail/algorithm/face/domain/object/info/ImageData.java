package ai.lordevo.retail.algorithm.face.domain.object.info;

import lombok.Data;

/**
 * Stand-in for the maker's face-algorithm library, which no registry serves: a plain holder of the
 * image fields this project sets.
 */
@Data
public class ImageData {
    private String faceUrl;
    private int[] axis;
    private Float yaw;
    private Float pitch;
    private Float roll;
    private Float sunglasses;
    private Float illumination;
    private Float blur;
    private Float mask;
    private Float quality;
}
