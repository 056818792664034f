/*
 * Annotation with int class-type codes; SOURCE retention drops it from compiled classes.
 */
package com.obnovex.room;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ClassType {

    int TALK =1;
    int AGORA =2;
    int CLASSIN =3;
    int AGORA2=3;

}
