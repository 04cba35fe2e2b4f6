/*
 * Checks Result's success rule and how it picks its message, and the fixed set of retryable status
 * codes in SystemConstant.
 */
package ai.lordevo.retail.scenario.gate.domain;

import static org.junit.Assert.*;

import ai.lordevo.retail.common.enumeration.StatusCode;

import org.junit.Test;

public class ResultTest {

    @Test
    public void onlySuccessCountsAsSuccess() {
        Result<String> result = new Result<>("content");
        // A Result built from content alone counts as success. An empty Result does not.
        assertTrue(result.isSuccess());
        assertEquals("content", result.getContent());
        assertFalse(new Result<String>().isSuccess());

        // A message passed together with a code is kept as given.
        result = new Result<>(StatusCode.SYSTEM_BUSY, "busy now");
        assertFalse(result.isSuccess());
        assertEquals("busy now", result.getMessage());
        // Setting a new code afterwards replaces the custom message with the new code's default
        // message.
        result.setCode(StatusCode.GROUP_LOCK);
        assertEquals(StatusCode.GROUP_LOCK.getMessage(), result.getMessage());
        assertEquals(StatusCode.DOWNLOAD_FAIL.getMessage(), new Result<>(StatusCode.DOWNLOAD_FAIL).getMessage());
    }

    @Test
    public void retryCodesAreTheBusyOnesAndFixed() {
        // Exactly four codes are retryable, and SUCCESS is not one of them.
        assertEquals(4, SystemConstant.RetryCode.size());
        assertTrue(SystemConstant.RetryCode.contains(StatusCode.SYSTEM_BUSY));
        assertTrue(SystemConstant.RetryCode.contains(StatusCode.GROUP_RUNNING));
        assertTrue(SystemConstant.RetryCode.contains(StatusCode.GROUP_LOCK));
        assertTrue(SystemConstant.RetryCode.contains(StatusCode.DOWNLOAD_FAIL));
        assertFalse(SystemConstant.RetryCode.contains(StatusCode.SUCCESS));
        try {
            // The set is unmodifiable. fail() is reached only if add succeeds.
            SystemConstant.RetryCode.add(StatusCode.SUCCESS);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }
}
