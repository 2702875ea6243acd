/*
 * Stores and reads profile setup data in three SQLite tables, item, option and config, through
 * Room. Each insert method opens a transaction and passes the whole list to one of three insertion
 * adapters built once in the constructor. Each adapter binds an entity's getters, in order, into
 * an INSERT OR REPLACE statement, so a row that clashes on a key is overwritten. Each query method
 * takes a pooled RoomSQLiteQuery, binds its arguments, runs it with DBUtil.query and maps cursor
 * rows into Config or Option objects or strings. It always closes the cursor and releases the
 * statement in a finally block. Every method first calls assertNotSuspendingTransaction on the
 * shared database.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Config;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Option;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ProfileOptionsItem;

public final class ProfileConfigDaoImpl implements ProfileConfigDao {

  /**
   * An implementation of the ProfileConfigDao interface that accesses the data in the SQLite
   * database using Room.
   */
  private final RoomDatabase __db;

  /**
   * Adapters share the constructor's database, and each bind method must fill the placeholders in
   * exactly the column order written in its createQuery string.
   */
  private final EntityInsertionAdapter<ProfileOptionsItem> __insertionAdapterOfProfileOptionsItem;

  private final EntityInsertionAdapter<Option> __insertionAdapterOfOption;

  private final EntityInsertionAdapter<Config> __insertionAdapterOfConfig;

  public ProfileConfigDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileOptionsItem = new EntityInsertionAdapter<ProfileOptionsItem>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, ProfileOptionsItem value) {
        // Position 1 is id and position 3 is sort, bound as longs; subName at position 2 is bound
        // as SQL NULL when the getter returns null, since bindString is not given a null here.
        statement.bindLong(1, value.getId());
        if (value.getSubName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSubName());
        }
        statement.bindLong(3, value.getSort());
      }

      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on a key before inserting, so
        // inserting the same id twice leaves only the later values.
        return "INSERT OR REPLACE INTO `item` (`id`,`subName`,`sort`) VALUES (?,?,?)";
      }
    };
    this.__insertionAdapterOfOption = new EntityInsertionAdapter<Option>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Option value) {
        // answer_type comes before id here because the positions follow the column list in the
        // query below, not the entity's field order; swapping them would write each value into the
        // other column.
        statement.bindLong(1, value.getAnswer_type());
        statement.bindLong(2, value.getId());
        if (value.getImgurl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getImgurl());
        }
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getPlaceholder() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPlaceholder());
        }
        statement.bindLong(6, value.getParentId());
        statement.bindLong(7, value.getSort());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `option` (`answer_type`,`id`,`imgurl`,`name`,`placeholder`,`parentId`,`sort`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfConfig = new EntityInsertionAdapter<Config>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Config value) {
        // Config's column list starts with content, so the nullable content string takes position
        // 1 and id takes position 2.
        if (value.getContent() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getContent());
        }
        statement.bindLong(2, value.getId());
        if (value.getView_content() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getView_content());
        }
        statement.bindLong(4, value.getParentId());
        statement.bindLong(5, value.getSort());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `config` (`content`,`id`,`view_content`,`parentId`,`sort`) VALUES (?,?,?,?,?)";
      }
    };
  }

  /**
   * No type converters are listed because every column handled here is mapped as an int or a
   * String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertConfigs(final List<Config> configs) {
    // Room rejects a blocking call made while a coroutine-based transaction is active on this
    // database, so the check runs before the transaction is opened.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    // All configs go in one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row of the list. An empty list commits nothing.
    try {
      __insertionAdapterOfConfig.insert(configs);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Config> getConfigsByParentId(final int parentId) {
    // The statement comes from Room's pool with room for one argument, so the finally block must
    // release it or the pooled slot is not returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from config where parentId = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    this.__db.assertNotSuspendingTransaction();
    // false asks for no cursor copy and null passes no cancellation signal, so the raw cursor is
    // read in place.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong index.
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfViewContent = CursorUtil.getColumnIndexOrThrow(_cursor, "view_content");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      // The list is sized from the row count, and no matching rows give an empty list, never null.
      final List<Config> _result = new ArrayList<Config>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Config _item;
        _item = new Config();
        final String _tmpContent;
        // Text columns are checked with isNull so a stored NULL becomes a null field, while the
        // int columns are read directly with getInt.
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpView_content;
        if (_cursor.isNull(_cursorIndexOfViewContent)) {
          _tmpView_content = null;
        } else {
          _tmpView_content = _cursor.getString(_cursorIndexOfViewContent);
        }
        _item.setView_content(_tmpView_content);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released so the pooled statement is not
      // reused while rows are still being read.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertItems(final List<ProfileOptionsItem> options) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __insertionAdapterOfProfileOptionsItem.insert(options);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Config> getConfigsByParentIdCaseVariant(final int parentId) {
    // SQLite table names ignore case, so Config names the same table as config and this returns
    // the same rows as getConfigsByParentId for the same parentId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Config where parentId = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfViewContent = CursorUtil.getColumnIndexOrThrow(_cursor, "view_content");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final List<Config> _result = new ArrayList<Config>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Config _item;
        _item = new Config();
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpView_content;
        if (_cursor.isNull(_cursorIndexOfViewContent)) {
          _tmpView_content = null;
        } else {
          _tmpView_content = _cursor.getString(_cursorIndexOfViewContent);
        }
        _item.setView_content(_tmpView_content);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getViewContent(final int id) {
    // Only the view_content column is selected, so the value is read from cursor index 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select view_content from config where id=?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is read. Null is returned both when no row has this id and
      // when the stored value is NULL, and a caller cannot tell these apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getContentsByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per id: for ids ["3","7"] the SQL becomes select content
    // from config where id in(?,?) and two arguments are reserved. An empty list gives in() with
    // no arguments.
    _stringBuilder.append("select content from config where id in(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound from index 1 in list order, and a null id is bound as SQL NULL. NULL
    // never equals anything in SQL, so a null id matches no row.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Rows come back in SQLite's scan order, not the order of ids. Repeating an id does not
      // repeat its row, and the result does not say which id each content string belongs to.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertOptions(final List<Option> options) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __insertionAdapterOfOption.insert(options);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Option getOption(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from option where id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All seven column positions are looked up before checking for a row, so a schema mismatch
      // throws even when the id is absent.
      final int _cursorIndexOfAnswerType = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgurl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholder");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final Option _result;
      // At most one Option is built from the first row; with no row for the id the method returns
      // null.
      if(_cursor.moveToFirst()) {
        _result = new Option();
        final int _tmpAnswer_type;
        _tmpAnswer_type = _cursor.getInt(_cursorIndexOfAnswerType);
        _result.setAnswer_type(_tmpAnswer_type);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpImgurl;
        if (_cursor.isNull(_cursorIndexOfImgurl)) {
          _tmpImgurl = null;
        } else {
          _tmpImgurl = _cursor.getString(_cursorIndexOfImgurl);
        }
        _result.setImgurl(_tmpImgurl);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpPlaceholder;
        if (_cursor.isNull(_cursorIndexOfPlaceholder)) {
          _tmpPlaceholder = null;
        } else {
          _tmpPlaceholder = _cursor.getString(_cursorIndexOfPlaceholder);
        }
        _result.setPlaceholder(_tmpPlaceholder);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _result.setParentId(_tmpParentId);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _result.setSort(_tmpSort);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getContent(final int id) {
    // This mirrors getViewContent for the content column: null covers both a missing row and a
    // NULL value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select content from config where id=?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
