package com.brilatra.darksnakepremium.core;

public class Angles {
    /**
     * Ramène un angle en degrés dans l'intervalle ]-360, 360[ ;
     * le signe de l'angle est conservé.
     *
     * @param degrees l'angle en degrés
     * @return le reste de la division de l'angle par 360
     */
    public static float normalizeAngle(float degrees) {
        // Java's % keeps the sign of the dividend, so -370 gives -10 and 725 gives 5.
        return degrees % 360f;
    }
}
