/*
 * Checks how gate responses turn face-algorithm search results into query and result faces, that
 * every response type takes its request id from the dispatch request, and that compare data is
 * read out of a comparison result. The search test builds one SearchFace holding two hits from
 * result(), passes it to a GateSearchResponse and then to a FaceSearchResponse, and reads the
 * converted faces back by list position. All requests wrap DispatchRequestTest.dispatch(), so each
 * expected id is that dispatch's "r1".
 */
package ai.lordevo.retail.scenario.gate.domain.response;

import static org.junit.Assert.*;

import ai.lordevo.retail.algorithm.face.domain.param.CompareUserResult;
import ai.lordevo.retail.algorithm.face.domain.view.SearchFace;
import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupType;
import ai.lordevo.retail.scenario.gate.domain.object.QueryFace;
import ai.lordevo.retail.scenario.gate.domain.object.ResultFace;
import ai.lordevo.retail.scenario.gate.domain.object.UserCompareData;
import ai.lordevo.retail.scenario.gate.domain.request.*;

import com.alibaba.fastjson.JSON;

import java.util.Arrays;

import org.junit.Test;

public class GateResponseTest {

    /**
     * Builds one search hit with a fixed user id and score, so only the group id, the male score
     * and the image URL differ between hits; a null male score is passed on as it is.
     */
    static SearchFace.ResultFace result(String groupId, Float male, String url) {
        SearchFace.ResultFace result = new SearchFace.ResultFace();
        result.setGroupId(groupId);
        result.setMale(male);
        result.setFaceImageUrl(url);
        result.setUserId("u1");
        result.setScore(0.95f);
        return result;
    }

    @Test
    public void searchResponseConvertsEachFace() {
        SearchFace face = new SearchFace();
        face.setAge(30);
        face.setAxis(new int[]{1, 2, 3, 4});
        face.setMale(0.2f);
        // The first hit has a default group name, a male score of 0.5 and an internal-host URL;
        // the second has a defined group name, no male score and a public URL, so the two hits
        // cover opposite cases of each conversion.
        face.setResultFaces(Arrays.asList(result("s1--DEFAULT", 0.5f, "http://oss-internal/a.jpg"),
            result("a1--vip", null, "http://oss/b.jpg")));
        GateSearchResponse response = new GateSearchResponse(new GateSearchRequest(DispatchRequestTest.dispatch()));
        response.addFaceResult(face);

        assertEquals("r1", response.getRequestId());
        QueryFace queryFace = response.getFaces().get(0);
        // The query face's male score of 0.2 is expected to read as true, while 0.5, on the first
        // hit here and on the query face below, reads as false.
        assertTrue(queryFace.getMale());
        assertEquals(Integer.valueOf(30), queryFace.getAge());
        ResultFace first = queryFace.getSimilarFaces().get(0);
        ResultFace second = queryFace.getSimilarFaces().get(1);
        assertFalse(first.getMale());
        assertEquals(GroupType.DEFAULT, first.getGroupType());
        // The expected URL is the input with the host "oss-internal" replaced by "oss"; the second
        // hit's URL is not checked.
        assertEquals("http://oss/a.jpg", first.getFaceUrl());
        // A missing male score is expected to stay null rather than become false, and "a1--vip" is
        // expected to map to DEFINE where "s1--DEFAULT" maps to DEFAULT.
        assertNull(second.getMale());
        assertEquals(GroupType.DEFINE, second.getGroupType());
        assertEquals("u1", second.getUserId());
        String json = JSON.toJSONString(response);
        // The JSON is expected to use the snake_case keys request_id and is_male; passing json as
        // the message prints the whole text if the check fails.
        assertTrue(json, json.contains("\"request_id\":\"r1\"") && json.contains("\"is_male\":true"));

        // The same face is reused with its score raised to 0.5, so this FaceSearchResponse check
        // differs from the one above only in the score.
        face.setMale(0.5f);
        FaceSearchResponse faceSearch = new FaceSearchResponse(new FaceSearchRequest(DispatchRequestTest.dispatch()));
        faceSearch.addFaceResult(face);
        assertFalse(faceSearch.getFaces().get(0).getMale());
    }

    @Test
    public void otherResponsesCarryTheRequestId() {
        DispatchRequest dispatch = DispatchRequestTest.dispatch();
        // Four further response types are each built from a request wrapping the same dispatch,
        // and each is expected to report that dispatch's id.
        assertEquals("r1", new GateDeleteResponse(new GateDeleteRequest(dispatch)).getRequestId());
        assertEquals("r1", new GateQueryGroupResponse(new GateQueryRequest(dispatch)).getRequestId());
        assertEquals("r1", new GateChangeUserResponse(new GateChangeUserRequest(dispatch)).getRequestId());
        assertEquals("r1", new FaceRegisterResponse(new GateRegisterRequest(dispatch)).getRequestId());
    }

    @Test
    public void compareDataComesFromTheCompareResult() {
        CompareUserResult result = new CompareUserResult();
        result.setSrcNum(3);
        result.setDistNum(5);
        result.setGraphMerge(new CompareUserResult.GraphMerge());
        result.getGraphMerge().setGraphMerge(true);
        UserCompareData data = new UserCompareData(result);
        assertEquals(Integer.valueOf(3), data.getSrcNum());
        assertEquals(Integer.valueOf(5), data.getDistNum());
        assertTrue(data.isGraphMerge());
        // The merge detail is expected to be the GraphMerge object written as JSON, while the
        // counts and the flag are copied as plain values.
        assertEquals("{\"graphMerge\":true}", data.getMergeDetail());
    }
}
