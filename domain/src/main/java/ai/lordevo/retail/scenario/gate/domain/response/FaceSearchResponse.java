/*
 * Collects the face search hits for one FaceSearchRequest. Each SearchFace passed to addFaceResult
 * is converted by QueryFace.convert, appended to the list, and serialised under the key faces.
 */
package ai.lordevo.retail.scenario.gate.domain.response;

import ai.lordevo.retail.algorithm.face.domain.view.SearchFace;
import ai.lordevo.retail.scenario.gate.domain.object.QueryFace;
import ai.lordevo.retail.scenario.gate.domain.request.FaceSearchRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.LinkedList;
import java.util.List;

public class FaceSearchResponse extends GateBaseResponse {

	/**
	 * Starts empty, so a search with no hits gives an empty list rather than null, unless setFaces
	 * replaces it.
	 */
	List<QueryFace> faces = new LinkedList<>();

	public FaceSearchResponse(FaceSearchRequest request) {
		super(request.getRequestId());
	}

	/**
	 * Appends in call order, so the order the caller gives the hits in is kept.
	 */
	public void addFaceResult(SearchFace face) {
		faces.add(QueryFace.convert(face));
	}

	@JSONField(name = "faces")
	public List<QueryFace> getFaces() {
		return faces;
	}

	public void setFaces(List<QueryFace> faces) {
		this.faces = faces;
	}
}
