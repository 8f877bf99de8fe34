/*
 * Data holder pairing a list of strings with a list of LoveProduct objects; the setters keep the
 * passed list references, so later changes to those lists show through the getters.
 */
package feng.enity;

import java.util.ArrayList;

import lombok.Data;

@Data
public class BaseText {
    ArrayList<String> list1;
    ArrayList<LoveProduct> list2;

    public void setList1(ArrayList<String> list1) {
        this.list1 = list1;
    }

    public void setList2(ArrayList<LoveProduct> list2) {
        this.list2 = list2;
    }

    public ArrayList<String> getList1() {
        return list1;
    }

    public ArrayList<LoveProduct> getList2() {
        return list2;
    }
}
