/*
 * Keeps running totals of gender score and age over visitors, together with how many were added,
 * so an average is a total divided by count. For example, adding genders 0.2 and 0.6 and ages 30
 * and 40 leaves 0.8, 70 and 2.
 */
package ai.lordevo.retail.scenario.gate.domain.object;

import ai.lordevo.retail.scenario.gate.domain.db.CustomerRecordDO;

public class VisitorProperty {
    private Float gender = 0F;
    private Integer age = 0;
    private Integer count = 0;

    public void addCustomerRecordDO(CustomerRecordDO customerRecordDO) {
        this.gender += customerRecordDO.getGender();
        this.age += customerRecordDO.getAge();
        this.count++;
    }

    /**
     * Performs the same accumulation, taking its values from a Customer.
     */
    public void addVisitor(Customer visitor) {
        this.gender += visitor.getGender();
        this.age += visitor.getAge();
        this.count++;
    }

    public Float getGender() {
        return gender;
    }

    public void setGender(Float gender) {
        this.gender = gender;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
