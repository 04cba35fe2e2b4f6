package ai.lordevo.retail.algorithm.face.domain.param;

import lombok.Data;

/**
 * Stand-in for the maker's face-algorithm library, which no registry serves: a plain holder of a
 * user comparison's counts and its graph-merge verdict.
 */
@Data
public class CompareUserResult {
    private Integer srcNum;
    private Integer distNum;
    private GraphMerge graphMerge;

    @Data
    public static class GraphMerge {
        private boolean graphMerge;
    }
}
