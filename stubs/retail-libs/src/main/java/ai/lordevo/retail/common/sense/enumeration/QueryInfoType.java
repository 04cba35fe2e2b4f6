package ai.lordevo.retail.common.sense.enumeration;

/**
 * Stand-in for the maker's sense library, which no registry serves: only the type this project
 * calls.
 */
public enum QueryInfoType {
    FACE
}
