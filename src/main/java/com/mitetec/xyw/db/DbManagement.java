/*
 * Wraps one xUtils DbManager in a lazily created singleton that offers save, delete, update, query
 * and raw SQL calls. newInstance builds the instance once, and its constructor opens the database
 * with a default DaoConfig. Every method catches DbException, prints the stack trace and falls
 * back to false, null or no effect, so a caller cannot tell a failure from an empty result. The
 * overloads without a where clause work on the row whose id is 1.
 */
package com.mitetec.xyw.db;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.x;

public class DbManagement {

    /**
     * Volatile, so the double-checked locking in newInstance never hands another thread a partly
     * built instance.
     */
    private static volatile DbManagement instance = null;

    private DbManager dbManager;

    private DbManagement() {
        try {
            dbManager = x.getDb(new DbManager.DaoConfig());
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static DbManagement newInstance() {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (DbManagement.class) {
                if (instance == null) {
                    instance = new DbManagement();
                }
            }
        }
        return instance;
    }

    /**
     * 是否保存成功
     */
    public <T> boolean isSave(T entity) {
        boolean isSucess = false;
        try {
            // Returns the library's success flag; a thrown DbException leaves the result false.
            isSucess = dbManager.saveBindingId(entity);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return isSucess;
    }

    public <T> void save(T entity) {
        try {
            dbManager.save(entity);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void delete(Class<?> clazz, String name, String Operator, Object value) {
        try {
            // Builds a where clause with one condition, e.g. ("status", "=", 0) deletes the rows
            // whose status is 0.
            dbManager.delete(clazz, WhereBuilder.b(name, Operator, value));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除传入的实体数据
     */
    public <T> void deleteAll(T entity) {
        try {
            dbManager.delete(entity);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 传入类的字节码，删除类对应的整个表
     */
    public <T> void deleteAll(Class<T> clazz) {
        try {
            // Drops the whole table, schema included, rather than only deleting its rows.
            dbManager.dropTable(clazz);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void deleteById(Class<?> clazz, Object id) {
        try {
            dbManager.deleteById(clazz, id);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void update(Class<?> clazz, String updateColunm, Object updateValue, String whereColunm, String operator, Object whereValue) {
        try {
            KeyValue kv = new KeyValue(updateColunm, updateValue);
            // Sets one column on every row that matches one condition, e.g. ("name", "a", "id",
            // ">", 5) sets name to a where id > 5.
            dbManager.update(clazz, WhereBuilder.b(whereColunm, operator, whereValue), kv);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void update(Class<?> clazz, String updateColunm, Object updateValue) {
        try {
            KeyValue kv = new KeyValue(updateColunm, updateValue);
            // The fixed clause id = 1 targets the same single row that query(Class) reads.
            dbManager.update(clazz, WhereBuilder.b("id", "=", 1), kv);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public <T> List<T> queryAll(Class<T> clazz) {
        List<T> list = null;
        try {
            list = dbManager.findAll(clazz);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    public <T> T query(Class<T> clazz, Object id) {
        T t = null;
        try {
            t = dbManager.findById(clazz, id);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return t;
    }

    public <T> T query(Class<T> clazz) {
        T t = null;
        try {
            t = dbManager.findById(clazz, 1);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return t;
    }

    public void execSQL(String sql) {
        try {
            // Runs a statement that returns no rows; errors are only printed, so the caller gets
            // no signal.
            dbManager.execNonQuery(sql);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
