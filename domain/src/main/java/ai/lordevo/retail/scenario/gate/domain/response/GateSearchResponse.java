/*
 * Has the same shape as FaceSearchResponse but is bound to GateSearchRequest. Hits are converted
 * by QueryFace.convert and serialised under faces.
 */
package ai.lordevo.retail.scenario.gate.domain.response;

import ai.lordevo.retail.algorithm.face.domain.view.SearchFace;
import ai.lordevo.retail.scenario.gate.domain.object.QueryFace;
import ai.lordevo.retail.scenario.gate.domain.request.GateSearchRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.LinkedList;
import java.util.List;

public class GateSearchResponse extends GateBaseResponse {

    /**
     * There is no setter, so addFaceResult is the only way to fill this list, and it begins empty.
     */
    List<QueryFace> faces = new LinkedList<>();

    public GateSearchResponse(GateSearchRequest request) {
        super(request.getRequestId());
    }

    public void addFaceResult(SearchFace face) {
        faces.add(QueryFace.convert(face));
    }

    @JSONField(name = "faces")
    public List<QueryFace> getFaces() {
        return faces;
    }
}
