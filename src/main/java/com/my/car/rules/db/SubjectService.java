package com.my.car.rules.db;

import com.my.car.rules.entity.Collection;
import com.my.car.rules.entity.Ctj;
import com.my.car.rules.entity.Ks;
import com.my.car.rules.entity.KsItem;
import com.my.car.rules.entity.Lx;
import com.my.car.rules.entity.Subject;
import com.my.car.rules.entity.SubjectFx;
import com.my.car.rules.entity.SubjectSort;
import com.my.car.rules.entity.SubjectZx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// SKELETON: filled by the question-bank work
public class SubjectService extends DBManager {
    public ArrayList<SubjectSort> getSortByTiku(String km) { return new ArrayList<>(); }
    public int getNum(String km) { return 0; }
    public Map<String, String> getCount(String km) { return new HashMap<>(); }
    public List<Subject> getSubject(String km, String sortId, int type) { return new ArrayList<>(); }
    public List<Subject> getSubject(String km, String sortId, int type, boolean error) { return new ArrayList<>(); }
    public List<Subject> getSubjectBySpecial(String km, String speId) { return new ArrayList<>(); }
    public List<Subject> exam(String km) { return new ArrayList<>(); }
    public List<Subject> getSubjectByCollection(String km) { return new ArrayList<>(); }
    public List<Subject> getSubjectByExamId(String km, String examId, boolean onlyWrong) { return new ArrayList<>(); }
    public Map<String, String> getExamNum(String examId) { return new HashMap<>(); }
    public Map<String, String> getLxNum(String km, String speId, String sortId) { return new HashMap<>(); }
    public Map<String, Integer> statistics(String km) { return new HashMap<>(); }
    public Map<String, Integer> getNumByLx(String km) { return new HashMap<>(); }
    public int getNumByEasy(String km, int from, int to) { return 0; }
    public int getNumByType(String km, String tx) { return 0; }
    public int getNumByTp(String km, String tp) { return 0; }
    public int getNumByDa(String km, String da) { return 0; }
    public int getNumByZx(String km, String speId) { return 0; }
    public List<SubjectZx> getZxByParentID(String parentId) { return new ArrayList<>(); }
    public void saveLx(Lx lx) { }
    public void deleteAllLx(String km) { }
    public void saveCollection(Collection collection) { }
    public void deleteCollection(String baseID) { }
    public void deleteAllCollection(String km) { }
    public Ctj getCtjByBaseId(String baseID) { return null; }
    public void saveCtj(Ctj ctj) { }
    public void updateCtj(Ctj ctj) { }
    public void deleteCtjByBaseId(String baseID) { }
    public void deleteAllCtj(String km) { }
    public ArrayList<SubjectSort> getSortErrorByTiku(String km) { return new ArrayList<>(); }
    public int getErrorNum(String km) { return 0; }
    public void saveKs(Ks ks) { }
    public void saveKsItem(KsItem ksItem) { }
    public Ks getKsById(String id) { return null; }
    public List<Ks> getKsByTiku(String km) { return new ArrayList<>(); }
    public int getKsCj(String km) { return 0; }
    public void deleteAllKsItem(String km) { }
    public void deleteKs(String km) { }
    public List<SubjectFx> getFx(String baseID) { return new ArrayList<>(); }
}
