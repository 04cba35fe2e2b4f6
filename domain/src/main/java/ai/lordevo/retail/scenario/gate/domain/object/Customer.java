/*
 * Defines the customer view that fastjson serializes under the snake_case keys given in each
 * JSONField, with Lombok's @Data supplying accessors, equals, hashCode and toString. toReCustomer
 * builds this view from a stored CustomerDO. Whether the record has a non-blank group name decides
 * both whether groupName is set and whether the id comes from SystemUtil.genSpecialUserId or
 * SystemUtil.genStrangerUserId. Most other fields are copied directly, except age, today's first
 * appearance time and the face URL.
 */
package ai.lordevo.retail.scenario.gate.domain.object;

import ai.lordevo.retail.scenario.gate.domain.db.CustomerDO;
import ai.lordevo.retail.scenario.gate.domain.enumeration.CustomerType;
import ai.lordevo.retail.scenario.gate.domain.enumeration.GroupType;
import ai.lordevo.retail.scenario.gate.domain.util.SystemUtil;
import ai.lordevo.retail.scenario.gate.domain.util.TimeUtil;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

import lombok.Data;

import org.apache.commons.lang.StringUtils;

@Data
public class Customer {
    @JSONField(name = "customer_id")
    private String customerId;
    @JSONField(name = "group_name")
    private String groupName;
    @JSONField(name = "customer_type")
    private CustomerType customerType;
    @JSONField(name = "gender")
    private Float gender;
    @JSONField(name = "age")
    private Integer age;
    @JSONField(name = "first_appear_time")
    private Long firstAppearTime;
    @JSONField(name = "last_appear_time")
    private Long lastAppearTime;
    @JSONField(name = "first_appear_time_today")
    private Long firstAppearTimeToday;
    @JSONField(name = "face_url")
    private String faceUrl;
    @JSONField(name = "quality")
    private Float quality;
    /**
     * Serialized under the key "type", not "group_type", so consumers see the group kind under
     * that shorter name.
     */
    @JSONField(name = "type")
    private GroupType groupType;
    @JSONField(name = "date_stay")
    private Map<String, Integer> dateStay;

    /**
     * Copies from the record field by field, and any field not set here keeps its Java default of
     * null.
     */
    public static Customer toReCustomer(CustomerDO customerDO) {
        Customer customer = new Customer();
        String groupName = customerDO.getGroupName();
        // A null, empty or whitespace-only group name skips this branch, which leaves groupName
        // null and builds the id from the stranger form. Otherwise the group name is both copied
        // and passed to the special id builder.
        if (StringUtils.isNotBlank(groupName)) {
            customer.setGroupName(groupName);
            customer.setCustomerId(SystemUtil.genSpecialUserId(groupName, customerDO.getCustomerId()));
        } else {
            customer.setCustomerId(SystemUtil.genStrangerUserId(customerDO.getCustomerId()));
        }
        customer.setCustomerType(customerDO.getCustomerType());
        customer.setGender(customerDO.getGender());
        // Requires a non-null age on the record, since intValue() is called on it directly with no
        // null check.
        customer.setAge(customerDO.getAge().intValue());
        customer.setFirstAppearTime(customerDO.getFirstAppearTime());
        customer.setLastAppearTime(customerDO.getLastAppearTime());
        // Only keep today's first appearance time when it falls within the current day
        if (customerDO.getFirstAppearTimeToday() != null && TimeUtil.inDay(customerDO.getFirstAppearTimeToday()))
            customer.setFirstAppearTimeToday(customerDO.getFirstAppearTimeToday());
        // Strip the "-internal" marker from the stored face URL
        if (StringUtils.isNotEmpty(customerDO.getFaceUrl()))
            customer.setFaceUrl(customerDO.getFaceUrl().replaceAll("-internal", ""));
        // Quality, group type and date stay are passed through as they are, and a null in the
        // record stays null here.
        customer.setQuality(customerDO.getQuality());
        customer.setGroupType(customerDO.getGroupType());
        customer.setDateStay(customerDO.getDateStay());
        return customer;
    }
}
