package ai.lordevo.retail.algorithm.face.domain.view;

import java.util.List;

import lombok.Data;

/**
 * Stand-in for the maker's face-algorithm library, which no registry serves: a plain holder of one
 * searched face and the faces found for it.
 */
@Data
public class SearchFace {
    private Integer age;
    private int[] axis;
    private Float male;
    private List<ResultFace> resultFaces;

    @Data
    public static class ResultFace {
        private Integer age;
        private Float male;
        private String groupId;
        private String userId;
        private Float score;
        private String faceImageUrl;
    }
}
