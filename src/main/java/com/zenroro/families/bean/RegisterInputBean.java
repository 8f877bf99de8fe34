package com.zenroro.families.bean;

import java.io.File;
import java.io.Serializable;

import lombok.Data;

/**
 * Registration input handed from the register screen to real-name authentication.
 */
@Data
public class RegisterInputBean implements Serializable {
    private String mobile;
    private String pwd;
    private String rePwd;
    private String realName;
    private String cardId;
    private File frontFile;
    private File backFile;
}
