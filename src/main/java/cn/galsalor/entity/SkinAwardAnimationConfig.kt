package cn.galsalor.entity

/** The award animation a skin sets for the classroom; the award animator takes it as it is. */
class SkinAwardAnimationConfig
