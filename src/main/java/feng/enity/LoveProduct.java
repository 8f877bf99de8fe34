/*
 * Serializable data holder for a product with its text and card content, where pageList and
 * productChannel nest further LoveProduct instances, and Lombok's generated equals and hashCode
 * also include the BaseText fields.
 */
package feng.enity;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LoveProduct extends BaseText implements Serializable{
    private String picUrl;
    private String classCode;
    private float disAmount;
    /**
     * Lombok drops the is prefix here, generating isFree() and setFree().
     */
    private boolean isFree;
    private boolean available;
    private String id;
    private String title;
    private String bigPicUrl;
    private String loveText;
    private ArrayList<LoveProduct> pageList;
    private LoveProduct productChannel;
    private int totalNum;
    private String product;
    private String topContent;
    private String textContent;
    private String receiverId;
    private String bottomContent;
    private String textCard;
    boolean isCardText;
}
