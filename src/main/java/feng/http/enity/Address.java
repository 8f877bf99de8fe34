package feng.http.enity;

import java.io.Serializable;

import lombok.Data;

/**
 * A delivery address of the customer; sent whole when saved.
 */
@Data
public class Address implements Serializable {
    private String id;
    /** Receiver name. */
    private String title;
    private String rejectPhone;
    private String rejectaddress;
    /**
     * Lombok strips the is prefix from boolean fields, giving isDefault() and setDefault().
     */
    private boolean isDefault;
}
