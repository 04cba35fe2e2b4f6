/*
 * Checks that DetectImage reads its snake_case JSON keys, converts to the face algorithm's
 * ImageData, and fills its axis from an axis_str string.
 */
package ai.lordevo.retail.scenario.gate.domain.object;

import static org.junit.Assert.*;

import ai.lordevo.retail.algorithm.face.domain.object.info.ImageData;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

public class DetectImageTest {

    @Test
    public void readsJsonAndConvertsToImageData() {
        DetectImage image = JSON.parseObject("{\"face_url\":\"http://f\",\"axis\":[1,2,3,4],\"yaw\":0.1,\"pitch\":0.2,"
            + "\"roll\":0.3,\"sunglasses\":0.4,\"illumination\":0.5,\"blur\":0.6,\"mask\":0.7,\"quality\":0.8,\"frame_time\":9}",
            DetectImage.class);
        assertEquals(Long.valueOf(9), image.getFrameTime());
        ImageData data = image.convert();
        assertEquals("http://f", data.getFaceUrl());
        // convert() passes on the same axis array, so a change through either object shows in the
        // other.
        assertSame(image.getAxis(), data.getAxis());
        assertArrayEquals(new int[]{1, 2, 3, 4}, data.getAxis());
        // The eight floats are compared at once with zero tolerance, so each one must reach its
        // own matching field exactly.
        assertArrayEquals(new float[]{0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f},
            new float[]{data.getYaw(), data.getPitch(), data.getRoll(), data.getSunglasses(),
                data.getIllumination(), data.getBlur(), data.getMask(), data.getQuality()}, 0f);
    }

    @Test
    public void axisStrFillsTheFirstFourNumbers() {
        // Only the first four numbers of axis_str become the axis. The fifth is ignored.
        DetectImage image = JSON.parseObject("{\"axis_str\":\"[10,20,110,140,7]\"}", DetectImage.class);
        assertArrayEquals(new int[]{10, 20, 110, 140}, image.getAxis());
        // Keys missing from the JSON stay null.
        assertNull(image.getQuality());
        try {
            // With fewer than four numbers, setAxisStr throws IndexOutOfBoundsException.
            image.setAxisStr("[1,2,3]");
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}
