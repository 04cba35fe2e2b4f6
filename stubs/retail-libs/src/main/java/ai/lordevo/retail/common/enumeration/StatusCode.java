package ai.lordevo.retail.common.enumeration;

/**
 * Stand-in for the maker's common library, which no registry serves: only the codes this project
 * calls, each with its message.
 */
public enum StatusCode {
    SUCCESS("success"),
    SYSTEM_BUSY("system busy"),
    GROUP_RUNNING("group running"),
    GROUP_LOCK("group locked"),
    DOWNLOAD_FAIL("download failed");

    private final String message;

    StatusCode(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
