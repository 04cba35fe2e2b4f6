/*
 * Holds one detected face image as read from or written to snake_case JSON: the face URL, a
 * four-value axis array, pose angles, quality scores and a frame time. Annotated getter and setter
 * pairs bind each property to its JSON key. The axis can arrive either as an array under "axis" or
 * as a JSON-encoded string under "axis_str". convert() then copies the values into an ImageData
 * for code that works on ImageData.
 */
package ai.lordevo.retail.scenario.gate.domain.object;

import ai.lordevo.retail.algorithm.face.domain.object.info.ImageData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DetectImage implements Serializable {
    private String faceUrl;
    /**
     * Starts as a four-element array so setAxisStr can fill it in place without allocating one.
     */
    private int[] axis = new int[4];
    private Float  yaw;
    private Float  pitch;
    private Float  roll;
    private Float  sunglasses;
    private Float  illumination;
    private Float  blur;
    private Float  mask;
    private Float  quality;
    private Long   frameTime;

    /**
     * Builds a fresh ImageData from the current fields and passes the axis array reference on as
     * it is. frameTime is not carried over, so it stays only on this object.
     */
    public ImageData convert() {
        ImageData imageData = new ImageData();
        imageData.setFaceUrl(this.faceUrl);
        imageData.setAxis(this.axis);
        imageData.setYaw(this.yaw);
        imageData.setPitch(this.pitch);
        imageData.setRoll(this.roll);
        imageData.setSunglasses(this.sunglasses);
        imageData.setIllumination(this.illumination);
        imageData.setBlur(this.blur);
        imageData.setMask(this.mask);
        imageData.setQuality(this.quality);
        return imageData;
    }

    /**
     * Both the getter and the setter use the key "axis" and there is no getter for "axis_str", so
     * serialization only ever writes the array form.
     */
    @JSONField(name = "axis")
    public int[] getAxis() {
        return axis;
    }

    @JSONField(name = "axis")
    public void setAxis(int[] axis) {
        this.axis = axis;
    }

    /**
     * Write-only binding for "axis_str". It parses the string as a JSON array and copies its first
     * four values into the existing axis array, so "[12,40,96,130]" yields axis {12, 40, 96, 130}.
     * Because it fills the current array instead of replacing it, whichever of "axis" or
     * "axis_str" is applied last decides the result.
     */
    @JSONField(name = "axis_str")
    public void setAxisStr(String axisStr) {
        // JSON Str
        JSONArray array = JSON.parseArray(axisStr);
        // Reads exactly indexes 0 to 3, so extra elements are ignored. The parsed array needs at
        // least four elements and axis needs at least four slots.
        for (int i = 0; i < 4; i++) {
            axis[i] = array.getIntValue(i);
        }
    }

    @JSONField(name = "face_url")
    public String getFaceUrl() {
        return faceUrl;
    }

    @JSONField(name = "face_url")
    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    @JSONField(name = "yaw")
    public Float getYaw() {
        return yaw;
    }

    @JSONField(name = "yaw")
    public void setYaw(Float yaw) {
        this.yaw = yaw;
    }

    @JSONField(name = "pitch")
    public Float getPitch() {
        return pitch;
    }

    @JSONField(name = "pitch")
    public void setPitch(Float pitch) {
        this.pitch = pitch;
    }

    @JSONField(name = "roll")
    public Float getRoll() {
        return roll;
    }

    @JSONField(name = "roll")
    public void setRoll(Float roll) {
        this.roll = roll;
    }

    @JSONField(name = "sunglasses")
    public Float getSunglasses() {
        return sunglasses;
    }

    @JSONField(name = "sunglasses")
    public void setSunglasses(Float sunglasses) {
        this.sunglasses = sunglasses;
    }

    @JSONField(name = "illumination")
    public Float getIllumination() {
        return illumination;
    }

    @JSONField(name = "illumination")
    public void setIllumination(Float illumination) {
        this.illumination = illumination;
    }

    @JSONField(name = "blur")
    public Float getBlur() {
        return blur;
    }

    @JSONField(name = "blur")
    public void setBlur(Float blur) {
        this.blur = blur;
    }

    @JSONField(name = "mask")
    public Float getMask() {
        return mask;
    }

    @JSONField(name = "mask")
    public void setMask(Float mask) {
        this.mask = mask;
    }

    @JSONField(name = "quality")
    public Float getQuality() {
        return quality;
    }

    @JSONField(name = "quality")
    public void setQuality(Float quality) {
        this.quality = quality;
    }

    @JSONField(name = "frame_time")
    public Long getFrameTime() {
        return frameTime;
    }

    @JSONField(name = "frame_time")
    public void setFrameTime(Long frameTime) {
        this.frameTime = frameTime;
    }

}
