/*
 * Carries the result of a face registration back to the caller. It takes the request id from the
 * request and holds an int array, an age and a male score. fastjson writes these under the names
 * set on the getters.
 */
package ai.lordevo.retail.scenario.gate.domain.response;

import ai.lordevo.retail.scenario.gate.domain.request.GateBaseRequest;

import com.alibaba.fastjson.annotation.JSONField;

public class FaceRegisterResponse extends GateBaseResponse {

	public FaceRegisterResponse(GateBaseRequest request) {
		super(request.getRequestId());
	}

	private int[] axis;
	private Integer age;
	private Float male;

	@JSONField(name = "axis")
	public int[] getAxis() {
		return axis;
	}

	public void setAxis(int[] axis) {
		this.axis = axis;
	}

	@JSONField(name = "age")
	public Integer getAge() {
		return age;
	}

	public void setAge(Integer age) {
		this.age = age;
	}

	/**
	 * The male score goes out under the key is_male, not male. Its boxed Float type lets it stay
	 * null.
	 */
	@JSONField(name = "is_male")
	public Float getMale() {
		return male;
	}

	public void setMale(Float male) {
		this.male = male;
	}

}
