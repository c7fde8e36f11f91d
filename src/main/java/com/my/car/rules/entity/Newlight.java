package com.my.car.rules.entity;

/*
* 新灯光题：与灯光题的内容相同
* */
public class Newlight extends Light {
}
