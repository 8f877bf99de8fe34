/*
 * A mobile number and password pair. It is Serializable so it can be stored or passed whole.
 */
package com.zenroro.families.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RememberPwdBean implements Serializable {
    private String mobile;
    private String pwd;
}
