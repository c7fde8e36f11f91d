-- SKELETON: replaced by the question-bank work
CREATE TABLE skeleton (x);
