/*
 * Carries five string values, title, idCard, photo, idPhotoF and idPhotoB, as one serializable
 * unit; the accessors pass references through with no checks or conversion.
 */
package feng.enity;

import java.io.Serializable;

import lombok.Data;

@Data
public class JsonAuth implements Serializable {
    String title;
    String idCard;
    String photo;
    String idPhotoF;
    String idPhotoB;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setIdPhotoF(String idPhotoF) {
        this.idPhotoF = idPhotoF;
    }

    public void setIdPhotoB(String idPhotoB) {
        this.idPhotoB = idPhotoB;
    }

    public String getTitle() {
        return title;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getPhoto() {
        return photo;
    }

    public String getIdPhotoF() {
        return idPhotoF;
    }

    public String getIdPhotoB() {
        return idPhotoB;
    }
}
